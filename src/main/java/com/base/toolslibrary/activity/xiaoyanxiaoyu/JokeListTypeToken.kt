/*
 * Gives Gson the generic list type used to parse the joke list.
 */
package com.base.toolslibrary.activity.xiaoyanxiaoyu

import com.google.gson.reflect.TypeToken

class JokeListTypeToken : TypeToken<ArrayList<*>?>()
