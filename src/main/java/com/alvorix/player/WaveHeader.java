/*
 * Plain holder for RIFF/WAVE header fields, defaulting to PCM format 1, mono, 8000 Hz and 8-bit
 * samples; byteRate, blockAlign and both chunk sizes start at 0 for callers to set.
 */
package com.alvorix.player;

public class WaveHeader {
    public String chunkId = "RIFF";
    public int chunkSize = 0;
    public String format = "WAVE";
    public String subchunk1Id = "fmt ";
    public int subchunk1Size = 16;
    public short audioFormat = 1;
    public short numChannels = 1;
    public int sampleRate = 8000;
    public int byteRate = 0;
    public short blockAlign = 0;
    public short bitsPerSample = (short)8;
    public String subchunk2Id = "data";
    public int subchunk2Size = 0;
    public WaveHeader() {
    }

}
