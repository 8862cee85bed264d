package com.bralarel.music.data.models;

/**
 * A music folder: its name, its unique path and when it was added. Stored in table "FOLDER".
 */
public class Folder {

    private Long id;
    private String name;
    private String path;
    private long created;

    /** Set by FolderDao.attachEntity when the folder is loaded or inserted. */
    private transient DaoSession daoSession;

    public Folder(Long id, String name, String path, long created) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.created = created;
    }

    public Folder() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
