package com.zenvonor.ljp.data;

import java.io.Serializable;
import java.util.Objects;

/**
 * One word of a list page: its row id (page), reading (title), spelling (code), meaning or time
 * label (subtitle) and the list it comes from (path). Serializable because words travel in a
 * Bundle. Two items are equal when page, code and title match, so a starred word matches its
 * list item whatever its path and subtitle.
 */
public class PageInfo implements Serializable {
    /**
     * Fixed, so serialized items still read back after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until setPage; items from either constructor equal only other items with page 0.
     */
    private int page;
    private String title;
    private String code;
    private String subtitle;
    private String path;

    public PageInfo() {
    }

    /**
     * Leaves page at 0 and path null.
     */
    public PageInfo(String title, String code, String subtitle) {
        this.title = title;
        this.code = code;
        this.subtitle = subtitle;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The path as an audio folder name: "JLPT N5" gives "JLPT_N5". */
    public String getPathWithUnderscores() {
        // A null path stays null. Only spaces are replaced; every other character is kept.
        return path == null ? null : path.replace(' ', '_');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageInfo)) {
            return false;
        }
        PageInfo other = (PageInfo) o;
        // Subtitle and path are left out on purpose. Objects.equals lets two null codes or titles
        // match.
        return page == other.page && Objects.equals(code, other.code) && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal items land in the same hash bucket.
        return Objects.hash(page, code, title);
    }
}
