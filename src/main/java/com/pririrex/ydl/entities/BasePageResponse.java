/*
 * Holds one page of a paged answer: its page number, page size, item total and page total, plus
 * that page's items. Only the page total and the items can be read back.
 */
package com.pririrex.ydl.entities;

import java.util.List;

/**
 * 分页接口的 data：当前页、每页条数、总条数、总页数和本页的条目。
 */
public class BasePageResponse<T> {

    private int page;

    private int pageSize;

    private int total;

    private int totalPage;

    private List<T> items;

    public BasePageResponse(int page, int pageSize, int total, int totalPage, List<T> items) {
        this.page = page;
        this.pageSize = pageSize;
        this.total = total;
        this.totalPage = totalPage;
        this.items = items;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getItems() {
        return items;
    }
}
