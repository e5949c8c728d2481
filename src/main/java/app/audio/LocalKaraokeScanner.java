/*
 * Finds MP3 files in a fixed songs folder on external storage and records new ones in
 * LocalKaraokeStore. A static initializer fixes the folder path when the class loads. clearCache
 * makes sure the folder exists and then runs scanDirectory, which names each file and keeps only
 * files that the native decoder reports at 44100 Hz.
 */
package app.audio;

import android.os.Environment;
import android.text.TextUtils;

import com.alvorix.domain.LocalKaraokeDomain;
import com.alvorix.domain.Mp3SongInfoDomain;
import com.alvorix.service.karaoke.NativeMP3Decoder;

import app.callback.LocalSongStore;
import app.karaoke.store.LocalKaraokeStore;
import scanner.Mp3FileScanner;

import java.io.File;
import java.util.Date;
import java.util.List;

public class LocalKaraokeScanner implements LocalSongStore {

	/**
	 * Set by initDirectory to the external storage root plus /sheng/localsongs/, or to the empty
	 * string when storage is not mounted.
	 */
	public static String localSongDirectoryPath;
	
	static {
		initDirectory();
	}

	/**
	 * 扫描指定路径下面的mp3文件
	 * @param scanDir
	 * @throws Exception 
	 */
	private void scanDirectory(String scanDir) throws Exception {
		Mp3FileScanner mp3FileScanner = new Mp3FileScanner();
		mp3FileScanner.scan(scanDir);
		List<String> mp3FilePathList = mp3FileScanner.getmLegalFilePath();
		if (mp3FilePathList != null && mp3FilePathList.size() > 0) {
			for (String filePath : mp3FilePathList) {
				Mp3SongInfoDomain mp3SongInfo = new Mp3SongInfoDomain(
						filePath);
				// A file must pass Mp3SongInfoDomain's check and end in .mp3 or .MP3; mixed case
				// such as .Mp3 is not accepted.
				if (mp3SongInfo.isValid()
						&& (filePath.endsWith(".mp3") || filePath.endsWith(".MP3"))) {
					LocalKaraokeDomain localKaraokeDomain = new LocalKaraokeDomain();
					localKaraokeDomain.setArtistName(mp3SongInfo.getArtist());
					//单独处理歌名，如果歌名为空的话就取本地的文件名
					String songName = mp3SongInfo.getSongName();
					if (TextUtils.isEmpty(songName)) {
						File file = new File(filePath);
						songName = file.getName();
						// Falls back to the file name minus its last extension, so /x/My.Song.mp3
						// becomes My.Song. A name with no dot is kept whole.
						int index = songName.lastIndexOf(".");
						if (index >= 0) {
							songName = songName.substring(0, index);
						}
						localKaraokeDomain.setSongName(songName);
					} else {
						localKaraokeDomain.setSongName(songName);
					}
					localKaraokeDomain.setKaraokeLocalFilePath(filePath);
					localKaraokeDomain.setAddTime(new Date().getTime());
					List<LocalKaraokeDomain> localKaraokeList = LocalKaraokeStore.getInstance().query(localKaraokeDomain);
					// Files that the store already matches are neither decoded nor written again.
					if (localKaraokeList != null && localKaraokeList.size() > 0) {
						
					} else {
						// An init result of -1 skips the file without touching the store.
						if (NativeMP3Decoder.initAudioPlayer(filePath, 0) == - 1) {
							continue;
						}
						//本地的音频采样率为44100
						int samplerate = NativeMP3Decoder.getAudioSamplerate();
						// Only 44100 Hz files are saved, and the decoder's file is closed on both
						// branches before the loop moves on.
						if (samplerate == 44100) {
							NativeMP3Decoder.closeAudioFile();
							LocalKaraokeStore.getInstance().update(localKaraokeDomain);
						} else {
							NativeMP3Decoder.closeAudioFile();
						}
					}
				}
			}
		}
	}
	
	/**
	 * 外部储存设备是否已挂载
	 */
	private static boolean isExternalStorageMounted() {
		String sdcardState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
			return true;
		}
		return false;
	}
	
	public static void initDirectory() {
		if (isExternalStorageMounted()) {
			localSongDirectoryPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/sheng/localsongs/";
			File localSongDirectory = new File(localSongDirectoryPath);
			if (!localSongDirectory.exists()) {
				localSongDirectory.mkdirs();
			}
		} else {
			localSongDirectoryPath = "";
		}
	}

	@Override
	public String getLocalKaraokeSongDirectoryPath() {
		return localSongDirectoryPath;
	}

	@Override
	public void clearCache() {
		// Creates the folder when needed and then rescans it. Any exception is swallowed, so
		// callers get no sign that a scan failed.
		try {
			String localSongDirectoryPath = getLocalKaraokeSongDirectoryPath();
			File localSongDirectory = new File(localSongDirectoryPath);
			if (!localSongDirectory.exists()) {
				localSongDirectory.mkdirs();
			}
			if (localSongDirectory.exists() && localSongDirectory.isDirectory()) {
				scanDirectory(localSongDirectoryPath);
			}
		} catch (Exception e) {
		}
	}
}
