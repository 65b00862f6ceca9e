/*
 * Supplies the language names as one shared array. getLanguages returns that array itself, so a
 * caller that writes to it changes what every later caller sees.
 */
package com.ralterix.bc.translation.viewmodel;

public final class LanguageList {
    public static final int $stable = 8;
    public static final LanguageList INSTANCE = new LanguageList();
    /**
     * Entry 0 is 自动 ("automatic"). Some names, such as 丹麦文 and 泰文, appear at two positions, so
     * looking up a name's index finds only its first position.
     */
    private static final String[] languages = {"自动", "中文", "日文", "英文", "韩文", "法文", "俄文", "西班牙文", "葡萄牙文", "越南文", "繁体中文", "印地文", "德文", "阿拉伯文", "印尼文", "波兰文", "丹麦文", "挪威文", "意大利文", "匈牙利文", "印度文", "泰文", "马来文", "南非荷兰文", "波斯尼亚文", "保加利亚文", "粤语", "加泰隆文", "克罗地亚文", "捷克文", "丹麦文", "荷兰文", "爱沙尼亚文", "斐济文", "芬兰文", "希腊文", "海地克里奥尔文", "希伯来文", "白苗文", "匈牙利文", "斯瓦希里文", "克林贡文", "拉脱维亚文", "立陶宛文", "马来文", "马耳他文", "挪威文", "波斯文", "波兰文", "克雷塔罗奥托米文", "罗马尼亚文", "塞尔维亚文(西里尔文)", "塞尔维亚文(拉丁文)", "斯洛伐克文", "斯洛文尼亚文", "瑞典文", "塔希提文", "泰文", "汤加文", "土耳其文", "乌克兰文", "乌尔都文", "威尔士文", "尤卡坦玛雅文", "阿尔巴尼亚文", "阿姆哈拉文", "亚美尼亚文", "阿塞拜疆文", "孟加拉文", "巴斯克文", "白俄罗斯文", "宿务文", "科西嘉文", "世界文", "菲律宾文", "弗里西文", "加利西亚文", "格鲁吉亚文", "古吉拉特文", "豪萨文", "夏威夷文", "冰岛文", "伊博文", "爱尔兰文", "爪哇文", "卡纳达文", "哈萨克文", "高棉文", "库尔德文", "柯尔克孜文", "老挝文", "拉丁文", "卢森堡文", "马其顿文", "马尔加什文", "马拉雅拉姆文", "毛利文", "马拉地文", "蒙古文", "缅甸文", "尼泊尔文", "齐切瓦文", "普什图文", "旁遮普文", "萨摩亚文", "苏格兰盖尔文", "塞索托文", "修纳文", "信德文", "僧伽罗文", "索马里文", "巽他文", "塔吉克文", "泰米尔文", "泰卢固文", "乌兹别克文", "南非科萨文", "意第绪文", "约鲁巴文", "南非祖鲁文"};

    private LanguageList() {
    }

    public final String[] getLanguages() {
        return languages;
    }
}
