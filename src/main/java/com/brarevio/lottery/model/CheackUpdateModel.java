package com.brarevio.lottery.model;

/**
 * The latest client version ({@code version.action}): its number, what changed, the download
 * address, and whether the update is forced.
 */
public class CheackUpdateModel {
    public String version;
    public String content;
    public String apk;
    public boolean must;
}
