/*
 * Records from the microphone and plays back the latest recording, exposed to the runtime as
 * numbered actions, conditions and one expression. The runtime calls condition, action and
 * expression with a number, and each one routes to a private handler. The handlers share state:
 * isRecording gates starting and stopping, so a start must come before a stop, and lastFile
 * carries the path built at start over to playback. Every failure sets lastError, shows it as a
 * toast, sets errorTriggered and pushes the on-error event.
 */
package Extensions;

import Actions.CActExtension;

import Conditions.CCndExtension;

import Expressions.CValue;

import RunLoop.CCreateObjectInfo;

import Services.CBinaryFile;
import Services.CFontInfo;

import android.media.MediaPlayer;
import android.widget.Toast;

import java.io.IOException;

public class CRunAndroidMicrophone extends CRunExtension
{
	/**
	 * Replaced by a new helper on each start request made while not recording; stop touches it
	 * only while isRecording is 1.
	 */
	public CRunAndroidMicrophoneHelper recorder;
	/**
	 * Holds 0 or 1: it becomes 1 only after start returns normally, and 0 only after both stop and
	 * release succeed, so a failed stop leaves it at 1 and stop can be retried.
	 */
	public int isRecording = 0;
	/**
	 * Latch read by cnd2: each failure sets it to 1, and the first true test of that condition
	 * clears it.
	 */
	public int errorTriggered = 0;
	public String lastError = "No Errors.";
	public String lastFile = "";
	/**
	 * This first player is released unused on the first playback request, which builds a new one.
	 */
	public MediaPlayer mp1 = new MediaPlayer();
	// Actions
	public static final int ACT0_STARTRECORDING = 0;
	public static final int ACT1_STOPRECORDING = 1;
	public static final int ACT2_PLAYLASTRECORDED = 2;
	// Conditions
	public static final int CND0_OBJ_RECORDINGINPROGRESS = 0;
	public static final int CND1_OBJ_PLAYBACKINPROGRESS = 1;
	public static final int CND2_OBJ_ONERROR = 2;
	public static final int CND_LAST = 3;
	// Expressions
	public static final int EXP0_GETLASTERROR = 0;

	@Override
	public boolean createRunObject(CBinaryFile file, CCreateObjectInfo cob, int version)
	{
		return false;
	}
	
	@Override
	public int handleRunObject()
	{ 		
		return 2;
	}

	@Override
	public CFontInfo getRunObjectFont()
	{
		return null;
	}

	@Override
	public int getRunObjectTextColor()
	{
		return 0;
	}

	@Override
	public int getNumberOfConditions()
	{
		return CND_LAST;
	}
	
	@Override
	public boolean condition(int num, CCndExtension cnd)
	{
		switch (num)
		{
			case CND0_OBJ_RECORDINGINPROGRESS:
				return cnd0_obj_RecordingInProgress(cnd);
			case CND1_OBJ_PLAYBACKINPROGRESS:
				return cnd1_obj_PlaybackInProgress(cnd);
			case CND2_OBJ_ONERROR:
				return cnd2_obj_OnError(cnd);
		}	
		// Unknown condition numbers evaluate false.
		return false;
	}

	@Override	
	public void action(int num, CActExtension act)
	{
		switch (num)
		{
			case ACT0_STARTRECORDING:
				act0_StartRecording(act);
				break;
			case ACT1_STOPRECORDING:
				act1_StopRecording(act);
				break;
			case ACT2_PLAYLASTRECORDED:
				act2_PlayLastRecorded(act);
				break;
		}
	}

	@Override	
	public CValue expression(int num)
	{
		switch (num)
		{
			case EXP0_GETLASTERROR:
				return exp0_GetLastError();
		}	
		// Unknown expression numbers yield null.
		return null;
	}

	private boolean cnd0_obj_RecordingInProgress(CCndExtension cnd)
	{
		if(isRecording == 1)
			return true;
		else
			return false;
	}

	private boolean cnd1_obj_PlaybackInProgress(CCndExtension cnd)
	{
		return mp1.isPlaying();
	}
	
	private boolean cnd2_obj_OnError(CCndExtension cnd)
	{
		// Clearing the flag on read makes one failure satisfy the condition only once.
		if(errorTriggered == 1)
		{
			errorTriggered = 0;
			return true;
		}
		else
			return false;
	}

	private void act0_StartRecording(CActExtension act)
	{
		String fileName = act.getParamExpString(rh, 0);
		// The file name is read from the action even when the request is ignored because a
		// recording is already running.
		if(isRecording == 0)
		{
			recorder = new CRunAndroidMicrophoneHelper(fileName);
			// Builds the playback path by plain concatenation, so "/clip.3gp" gives
			// "/sdcard/clip.3gp". It is set before start, so a failed start still changes what
			// playback targets.
			lastFile = "/sdcard" + fileName;
			try {
				recorder.start();
				isRecording = 1;
			} catch (IOException e) {
				lastError = "An error occurred while trying to start the recording.";
				Toast.makeText(ho.getControlsContext(), lastError, 2000).show();
				errorTriggered = 1;
				// errorTriggered is set before the push so that the on-error condition, when
				// evaluated, sees 1.
				ho.pushEvent(CND2_OBJ_ONERROR, 0);
			}
		}
	}
	
	private void act1_StopRecording(CActExtension act)
	{
		if(isRecording == 1)
		{
			try {
				recorder.stop();
				recorder.release();
				isRecording = 0;
			} catch (IOException e) {
				lastError = "An error occurred while trying to stop/release the recording.";
				Toast.makeText(ho.getControlsContext(), lastError, 2000).show();
				errorTriggered = 1;
				ho.pushEvent(CND2_OBJ_ONERROR, 0);
			}
		}
	}
	
	public void playLastFile(String path) {
        // A request is ignored while playing. Otherwise the old player is released and a fresh one
        // replaces mp1 for each playback; a failed set-up returns before start.
        if (!mp1.isPlaying()) {
            try {
            	mp1.release();
            	mp1 = new MediaPlayer();
            	mp1.setDataSource(path);
            } catch (IllegalArgumentException e) {
				lastError = "An illegal exception occurred while trying to playback the last recording.";
				Toast.makeText(ho.getControlsContext(), lastError, 2000).show();
				errorTriggered = 1;
				ho.pushEvent(CND2_OBJ_ONERROR, 0);
				return;
            } catch (IllegalStateException e) {
				lastError = "An illegal state exception occurred while trying to playback the last recording.";
				Toast.makeText(ho.getControlsContext(), lastError, 2000).show();
				errorTriggered = 1;
				ho.pushEvent(CND2_OBJ_ONERROR, 0);
				return;
            } catch (IOException e) {
				lastError = "An illegal I/O exception occurred while trying to playback the last recording.";
				Toast.makeText(ho.getControlsContext(), lastError, 2000).show();
				errorTriggered = 1;
				ho.pushEvent(CND2_OBJ_ONERROR, 0);
				return;
            }
            try {
            	// Set-up and prepare have separate try blocks so that their failures report
            	// distinct messages; each failure returns before start.
            	mp1.prepare();
            } catch (IllegalStateException e) {
				lastError = "An illegal state exception occurred while trying to prepare playback on the last recording.";
				Toast.makeText(ho.getControlsContext(), lastError, 2000).show();
				errorTriggered = 1;
				ho.pushEvent(CND2_OBJ_ONERROR, 0);
				return;
            } catch (IOException e) {
				lastError = "An illegal I/O exception occurred while trying to prepare playback on the last recording.";
				Toast.makeText(ho.getControlsContext(), lastError, 2000).show();
				errorTriggered = 1;
				ho.pushEvent(CND2_OBJ_ONERROR, 0);
				return;
            }
            mp1.start();
        }
	}
	
	private void act2_PlayLastRecorded(CActExtension act)
	{
		// Uses the path from the most recent start request, whether or not that start succeeded.
		playLastFile(lastFile);
	}
	
	private CValue exp0_GetLastError()
	{
		// A new value wraps the current message on each call; it reads "No Errors." until the
		// first failure.
		return new CValue(lastError);
	}
}
