/*
 * Checks CRunAndroidMicrophone under Robolectric by calling its conditions, actions and
 * expressions the way the runtime would, then reading the shadows of the MediaRecorder and
 * MediaPlayer it holds. Each test gets a fresh extension from setUp, with a CExtension that
 * records pushed event codes and a real Activity as its Context. Recording goes through the
 * extension's recorder field, a CRunAndroidMicrophoneHelper, and playback goes through its mp1
 * field. Error paths are checked by assertErrorOnce, which expects the same text in a toast and in
 * the last-error expression, event code 2 pushed, and the on-error condition true only once.
 */
package Extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Actions.CActExtension;

import RunLoop.CRun;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.VALRETRO.VBEEVPRECORDER.Main;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CRunAndroidMicrophoneTest
{
	/** A recorder whose file can't be opened, as MediaRecorder.prepare() reports it on a device. */
	@Implements(MediaRecorder.class)
	public static class FailingMediaRecorder
	{
		@Implementation
		protected void prepare() throws IOException
		{
			// Only prepare is replaced, so the setters before it run as usual and the helper's
			// start fails at the step where a device would report a file it cannot open.
			throw new IOException("cannot open file");
		}
	}

	private CRunAndroidMicrophone mic;

	@Before
	public void setUp()
	{
		// Every MediaPlayer created during a test gets its shadow set to emulate a device's
		// reaction to calls made in a wrong state.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		mic = new CRunAndroidMicrophone();
		mic.ho = new CExtension(Robolectric.setupActivity(Main.class));
		mic.rh = new CRun();
	}

	private boolean condition(int num)
	{
		return mic.condition(num, null);
	}

	private void assertErrorOnce(String text)
	{
		assertEquals(text, ShadowToast.getTextOfLatestToast());
		assertEquals(text, mic.expression(CRunAndroidMicrophone.EXP0_GETLASTERROR).getString());
		assertTrue(mic.ho.events.contains(2));
		// The second read must be false: the condition is expected to clear itself once it has
		// been reported.
		assertTrue(condition(CRunAndroidMicrophone.CND2_OBJ_ONERROR));
		assertFalse(condition(CRunAndroidMicrophone.CND2_OBJ_ONERROR));
	}

	@Test
	public void answersTheRuntimesCalls()
	{
		assertEquals(3, mic.getNumberOfConditions());
		assertFalse(mic.createRunObject(null, null, 0));
		assertEquals(2, mic.handleRunObject());
		assertNull(mic.getRunObjectFont());
		assertEquals(0, mic.getRunObjectTextColor());
	}

	@Test
	public void startRecordsMicIntoSdcardAndIgnoresSecondStart()
	{
		mic.action(CRunAndroidMicrophone.ACT0_STARTRECORDING, new CActExtension("/rec.3gp"));
		// mic.recorder is the helper, and its recorder field is the MediaRecorder whose shadow
		// holds the source, the path and the state.
		ShadowMediaRecorder recorder = Shadow.extract(mic.recorder.recorder);
		assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
		assertEquals("/sdcard/rec.3gp", recorder.getOutputPath());
		assertEquals(mic.lastFile, recorder.getOutputPath());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		assertTrue(condition(CRunAndroidMicrophone.CND0_OBJ_RECORDINGINPROGRESS));

		CRunAndroidMicrophoneHelper first = mic.recorder;
		// A start while recording must change nothing: the same helper and the same lastFile stay
		// in place, even though a new name is given.
		mic.action(CRunAndroidMicrophone.ACT0_STARTRECORDING, new CActExtension("/other.3gp"));
		assertSame(first, mic.recorder);
		assertEquals("/sdcard/rec.3gp", mic.lastFile);
	}

	@Test
	public void stopReleasesRecorderAndIsIgnoredWhenIdle()
	{
		// A stop with nothing recording must push no event, so no error is reported.
		mic.action(CRunAndroidMicrophone.ACT1_STOPRECORDING, new CActExtension());
		assertTrue(mic.ho.events.isEmpty());

		mic.action(CRunAndroidMicrophone.ACT0_STARTRECORDING, new CActExtension("/rec.3gp"));
		mic.action(CRunAndroidMicrophone.ACT1_STOPRECORDING, new CActExtension());
		ShadowMediaRecorder recorder = Shadow.extract(mic.recorder.recorder);
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
		assertFalse(condition(CRunAndroidMicrophone.CND0_OBJ_RECORDINGINPROGRESS));
	}

	@Test
	public void playPlaysLastRecordingAndIsIgnoredWhilePlaying()
	{
		mic.action(CRunAndroidMicrophone.ACT0_STARTRECORDING, new CActExtension("/rec.3gp"));
		mic.action(CRunAndroidMicrophone.ACT1_STOPRECORDING, new CActExtension());
		// Robolectric's player only knows data sources registered here, because the shadow
		// recorder writes no file; this one lasts 5000 ms with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/rec.3gp"), new ShadowMediaPlayer.MediaInfo(5000, 0));
		assertFalse(condition(CRunAndroidMicrophone.CND1_OBJ_PLAYBACKINPROGRESS));

		mic.action(CRunAndroidMicrophone.ACT2_PLAYLASTRECORDED, new CActExtension());
		ShadowMediaPlayer player = Shadow.extract(mic.mp1);
		assertEquals(DataSource.toDataSource("/sdcard/rec.3gp"), player.getDataSource());
		assertTrue(condition(CRunAndroidMicrophone.CND1_OBJ_PLAYBACKINPROGRESS));

		MediaPlayer playing = mic.mp1;
		// A second play while the first is still playing must keep the same player and push
		// nothing.
		mic.action(CRunAndroidMicrophone.ACT2_PLAYLASTRECORDED, new CActExtension());
		assertSame(playing, mic.mp1);
		assertTrue(mic.ho.events.isEmpty());
	}

	@Test
	public void playWithNothingRecordedReportsError()
	{
		assertEquals("No Errors.", mic.expression(CRunAndroidMicrophone.EXP0_GETLASTERROR).getString());
		mic.action(CRunAndroidMicrophone.ACT2_PLAYLASTRECORDED, new CActExtension());
		ShadowMediaPlayer player = Shadow.extract(mic.mp1);
		// With nothing recorded, the player is expected never to leave IDLE, and exactly one
		// event, code 2, must be pushed.
		assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
		assertFalse(condition(CRunAndroidMicrophone.CND1_OBJ_PLAYBACKINPROGRESS));
		assertEquals(Arrays.asList(2), mic.ho.events);
		assertErrorOnce("An illegal exception occurred while trying to playback the last recording.");
	}

	@Test
	@Config(shadows = FailingMediaRecorder.class)
	public void failedStartLeavesObjectIdleAndReportsError()
	{
		// The shadow's prepare throws here, so the start must leave recording not in progress and
		// report the error.
		mic.action(CRunAndroidMicrophone.ACT0_STARTRECORDING, new CActExtension("/rec.3gp"));
		assertFalse(condition(CRunAndroidMicrophone.CND0_OBJ_RECORDINGINPROGRESS));
		assertEquals(Arrays.asList(2), mic.ho.events);
		assertErrorOnce("An error occurred while trying to start the recording.");
	}
}
