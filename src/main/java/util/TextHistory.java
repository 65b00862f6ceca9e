/*
 * Passes adding a text, listing all texts and deleting one by id straight to
 * DaoManage.getInstance(), with no logic of its own.
 */
package util;

import com.base.toolslibrary.activity.led.db.DaoManage;

import java.util.List;

import app.entity.StringItem;

/**
 * 播放过的文字的历史记录
 */
public class TextHistory {

    public static void add(String text) {
        DaoManage.getInstance().addText(text);
    }

    public static List<StringItem> getAll() {
        return DaoManage.getInstance().getTexts();
    }

    public static void delete(long id) {
        DaoManage.getInstance().deleteText(id);
    }
}
