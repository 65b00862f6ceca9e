package com.base.todolist;

public final class R {
    private R() {}

    public static final class mipmap {
        public static int ic_todlist_back = 2131624181;

        private mipmap() {}
    }
}
