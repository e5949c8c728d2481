/*
 * Describes one locally stored karaoke song: its database id, title, artist, local audio path,
 * lyric path, download URL and the time it was stored. It is a plain holder. The full constructor
 * fills every field in one call, and the no-argument one leaves them unset.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class LocalKaraokeDomain implements Serializable {

	/**
	 * Fixed explicitly, so serialized instances still read back after compatible changes such as
	 * adding a field.
	 */
	private static final long serialVersionUID = 4379972299130862529L;

	/**
	 * Boxed Long, so an entry not yet stored can carry null; unboxing a null id into a long throws
	 * NullPointerException.
	 */
	private Long id; // 音乐文件在数据库中的Id
	private String songName;// 歌曲名
	private String artistName;// 艺术家名
	private String karaokeLocalFilePath;// mp3文件的存储地址
	private long addTime; // 存入数据库的时间毫秒数
	private String songURL; // 网络歌曲的下载地址
	private String lrcPath; // 歌词文件存储的路径

	/**
	 * Assigns the seven arguments as given with no checks, so null Strings and a null id are
	 * stored unchanged.
	 */
	public LocalKaraokeDomain(Long id, String songName, String artistName,
			String karaokeLocalFilePath, long addTime, String songURL,
			String lrcPath) {
		super();
		this.id = id;
		this.songName = songName;
		this.artistName = artistName;
		this.karaokeLocalFilePath = karaokeLocalFilePath;
		this.addTime = addTime;
		this.songURL = songURL;
		this.lrcPath = lrcPath;
	}

	public long getAddTime() {
		return addTime;
	}

	public String getArtistName() {
		return artistName;
	}

	public Long getId() {
		return id;
	}

	public String getKaraokeLocalFilePath() {
		return karaokeLocalFilePath;
	}

	public String getLrcPath() {
		return lrcPath;
	}

	public String getSongName() {
		return songName;
	}

	public String getSongURL() {
		return songURL;
	}

	public void setAddTime(long addTime) {
		this.addTime = addTime;
	}

	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setKaraokeLocalFilePath(String karaokeLocalFilePath) {
		this.karaokeLocalFilePath = karaokeLocalFilePath;
	}

	public void setLrcPath(String lrcPath) {
		this.lrcPath = lrcPath;
	}

	public void setSongName(String songName) {
		this.songName = songName;
	}

	public void setSongURL(String songURL) {
		this.songURL = songURL;
	}

	public LocalKaraokeDomain() {
		super();
	}

}
