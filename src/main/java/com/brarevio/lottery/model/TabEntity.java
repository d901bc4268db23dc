package com.brarevio.lottery.model;

import java.util.List;

/**
 * A section title of the home pages: its name, an optional "more" link and its text, and optional
 * tabs under the title (快乐8 选十/选五).
 */
public class TabEntity {
    public String name;
    public String link;
    public String moreText;
    public List<String> tabs;

    public TabEntity() {
    }

    public TabEntity(String name, String link, String moreText, List<String> tabs) {
        this.name = name;
        this.link = link;
        this.moreText = moreText;
        this.tabs = tabs;
    }
}
