/*
 * Wraps one MediaRecorder so that a caller can start, stop and release a microphone recording. The
 * recorder is created only when the helper is built, so after release a new helper is needed for
 * the next take.
 */
package Extensions;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records the microphone into "/sdcard" + the given file name, as a 3GPP file.
 */
public class CRunAndroidMicrophoneHelper
{
	public MediaRecorder recorder = new MediaRecorder();
	private String path;

	public CRunAndroidMicrophoneHelper(String fileName)
	{
		// The file name is appended with no separator, so it should start with a slash: "/rec.3gp"
		// gives "/sdcard/rec.3gp".
		path = "/sdcard" + fileName;
	}

	public void start() throws IOException
	{
		// MediaRecorder needs the source, format, encoder and output file set in this order before
		// prepare and start. Prepare throws IOException when the file cannot be opened.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(path);
		recorder.prepare();
		recorder.start();
	}

	public void stop() throws IOException
	{
		recorder.stop();
	}

	public void release() throws IOException
	{
		recorder.release();
	}
}
