package com.fentavel.muse.pad.bit.greendao;

/**
 * Entity stored in the CATEGORY__SONG table: one link between a category and a song, with the
 * song's sort value inside that category.
 */
public class Category_Song {

    private Long id;
    private Long categoryId;
    private Long songId;
    private int sort;

    public Category_Song(Long id, Long categoryId, Long songId, int sort) {
        this.id = id;
        this.categoryId = categoryId;
        this.songId = songId;
        this.sort = sort;
    }

    public Category_Song() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getSongId() {
        return this.songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
