/*
 * An empty anonymous subclass that captures ArrayList<NewsBean>. This lets Gson read the full
 * generic type at runtime when it parses the riddle list.
 */
package com.base.toolslibrary.activity.xiaoyanxiaoyu;

import bean.NewsBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class NaoJinJiZhuanWanActivity$naojinJiZhuan$1$onSuccess$newsBeanList$1 extends TypeToken<ArrayList<NewsBean>> {
    NaoJinJiZhuanWanActivity$naojinJiZhuan$1$onSuccess$newsBeanList$1() {
    }
}
