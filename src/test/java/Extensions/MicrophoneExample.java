/*
 * Runs one record, stop and play cycle through CRunAndroidMicrophone under Robolectric and prints
 * the object's state after each step, as a demonstration rather than a set of assertions. Run
 * builds the same setup as CRunAndroidMicrophoneTest and takes the file name from the file system
 * property, with "/rec.3gp" as the default. It reads the recorder's shadow for the output path.
 * Print shows both progress conditions, the pushed event codes, the latest toast, the last error
 * and the on-error condition on one line.
 */
package Extensions;

import Actions.CActExtension;

import RunLoop.CRun;

import com.VALRETRO.VBEEVPRECORDER.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Does the runtime's part: launches Main, creates the extension and calls its actions as a game's
 * events would. Run with: mvn -q test -Dtest=MicrophoneExample -Dfile=/take1.3gp
 */
@RunWith(RobolectricTestRunner.class)
public class MicrophoneExample
{
	private CRunAndroidMicrophone mic;

	private void print(String step, String file)
	{
		// Each print reads onError, so a flagged error shows as true once and as false in later
		// prints, as CRunAndroidMicrophoneTest expects of that condition.
		System.out.println(step + ": recording=" + mic.condition(CRunAndroidMicrophone.CND0_OBJ_RECORDINGINPROGRESS, null)
			+ " playing=" + mic.condition(CRunAndroidMicrophone.CND1_OBJ_PLAYBACKINPROGRESS, null)
			+ " file=" + file + " events=" + mic.ho.events
			+ " toast=" + ShadowToast.getTextOfLatestToast()
			+ " lastError=" + mic.expression(CRunAndroidMicrophone.EXP0_GETLASTERROR).getString()
			+ " onError=" + mic.condition(CRunAndroidMicrophone.CND2_OBJ_ONERROR, null));
	}

	@Test
	public void run()
	{
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		mic = new CRunAndroidMicrophone();
		mic.ho = new CExtension(Robolectric.setupActivity(Main.class));
		mic.rh = new CRun();

		mic.action(CRunAndroidMicrophone.ACT0_STARTRECORDING, new CActExtension(System.getProperty("file", "/rec.3gp")));
		// The shadow is extracted once after start; it still reports the output path after stop
		// has released the recorder.
		ShadowMediaRecorder recorder = Shadow.extract(mic.recorder.recorder);
		print("start recording", recorder.getOutputPath());
		mic.action(CRunAndroidMicrophone.ACT1_STOPRECORDING, new CActExtension());
		print("stop recording", recorder.getOutputPath());
		// The device would find the recorded file; Robolectric's recorder writes none.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorder.getOutputPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
		mic.action(CRunAndroidMicrophone.ACT2_PLAYLASTRECORDED, new CActExtension());
		print("play last recording", mic.lastFile);
	}
}
