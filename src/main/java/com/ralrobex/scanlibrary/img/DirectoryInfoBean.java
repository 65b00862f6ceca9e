/*
 * Describes one file entry for a file list: path, a numeric path type, size, creation time and
 * whether the user has selected it. Implements Serializable, so all five fields are written when
 * an instance is serialized.
 */
package com.ralrobex.scanlibrary.img;

import java.io.Serializable;

public final class DirectoryInfoBean implements Serializable {

  /**
   * Starts as an empty string rather than null, so getPath returns non-null until setPath(null) is
   * called.
   */
  private String path = "";

  private int pathType;

  private long fileSize;

  private boolean isSelect;

  private long createTime;

  public final long getCreateTime() {
    return this.createTime;
  }

  public final long getFileSize() {
    return this.fileSize;
  }

  public final String getPath() {
    return this.path;
  }

  public final int getPathType() {
    return this.pathType;
  }

  public final boolean isSelect() {
    return this.isSelect;
  }

  public final void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public final void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public final void setPath(String str) {
    this.path = str;
  }

  public final void setPathType(int pathType) {
    this.pathType = pathType;
  }

  public final void setSelect(boolean isSelect) {
    this.isSelect = isSelect;
  }

  /**
   * createTime is printed inside quotes although it is a long number.
   */
  public String toString() {
    return "DirectoryInfoBean(path='" + this.path + "', pathType=" + this.pathType + ", fileSize=" + this.fileSize + ", isSelect=" + this.isSelect + ", createTime='" + this.createTime + "')";
  }
}
