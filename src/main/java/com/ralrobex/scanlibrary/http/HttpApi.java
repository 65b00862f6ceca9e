/*
 * Central table of web service addresses and credentials for image recognition, OCR and image
 * processing requests. The paths that begin with rest/2.0/ carry no host and must be joined to a
 * base address before use. The other addresses are full URLs with a key and secret already in the
 * query string. Every value is a constant except word_pic_remove_diWen, which the Companion setter
 * can replace at run time. Values are read through the getters of the single Companion instance,
 * and the public ones also directly as fields.
 */
package com.ralrobex.scanlibrary.http;

public final class HttpApi {

    /**
     * The only Companion instance; its constructor is private, so every getter call goes through
     * this field, as in HttpApi.Companion.getDehazeUrl().
     */
    public static final Companion Companion = new Companion();
    /**
     * Public String constants like this one are copied into calling classes when those classes
     * compile, so a change here takes effect there only after they are recompiled too.
     */
    public static final String discernWordsAPIKey = "YOUR_BAIDU_API_KEY";
    public static final String discernWordsSecretKey = "YOUR_BAIDU_SECRET_KEY";
    /**
     * Ends with a question mark, so query parameters are appended directly after it with no
     * further separator.
     */
    private static final String discernTokenUrl = "oauth/2.0/token?";

    private static final String discernAnimalUrl = "rest/2.0/image-classify/v1/animal";
    private static final String discernBotanyUrl = "rest/2.0/image-classify/v1/plant";
    private static final String discernGardenUrl = "rest/2.0/image-classify/v1/classify/ingredient";

    private static final String discernDishUrl = "rest/2.0/image-classify/v2/dish";
    private static final String discernWordsUrl = "rest/2.0/ocr/v1/general_basic";
    private static final String discernCurrencyUrl = "rest/2.0/image-classify/v2/advanced_general";
    public static final String discerncolourizeUrl = "rest/2.0/image-process/v1/colourize";
    private static final String styleTransUrl = "rest/2.0/image-process/v1/style_trans";
    public static final String stylePeopleUrl = "rest/2.0/image-process/v1/selfie_anime";
    private static final String redWineUrl = "rest/2.0/image-classify/v1/redwine";

    public static final String dehazeUrl = "rest/2.0/image-process/v1/dehaze";

    public static final String contrast_enhanceUrl = "rest/2.0/image-process/v1/contrast_enhance";

    public static final String remove_moireUrl = "rest/2.0/image-process/v1/remove_moire";

    /**
     * The only field that is not final; setWord_pic_remove_diWen replaces it for the whole
     * process.
     */
    private static String word_pic_remove_diWen = "rest/2.0/image-process/v1/doc_repair";
    private static final String formulaWordsUrl = "rest/2.0/ocr/v1/numbers";
    private static final String office_document_url = "rest/2.0/ocr/v1/doc_analysis_office";

    private static final String taiwan_iccard_url = "rest/2.0/ocr/v1/taiwan_exitentrypermit";
    private static final String gangao_iccard_url = "rest/2.0/ocr/v1/HK_Macau_exitentrypermit";



    /**
     * Same path as discernCurrencyUrl, so getBody_scan_url and getDiscernCurrencyUrl return equal
     * strings.
     */
    private static final String body_scan_url = "rest/2.0/image-classify/v2/advanced_general";

    private static final String car_scan_info = "rest/2.0/image-classify/v1/multi_object_detect";

    private static final String car_scan_classify_info = "rest/2.0/image-classify/v1/car";

    /**
     * Public like a few other paths here, so callers can read it as a field or through its getter
     * and get the same result.
     */
    public static final String car_scan_idcard = "rest/2.0/ocr/v1/idcard";

    public static final String car_scan_bankcard = "rest/2.0/ocr/v1/bankcard";

    private static final String meituanAppKey = "YOUR_MEITU_API_KEY";
    private static final String meituanAppSecret = "YOUR_MEITU_API_SECRET";

    /**
     * Key and secret are joined into the query string as a constant expression. A change to either
     * constant alters every full URL below that uses them.
     */
    private static final String landscapeReduceUrl = "https://openapi.mtlab.meitu.com/v2/denoise?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    private static final String mtAnimeAvatarKey = "YOUR_MEITU_SECONDARY_API_KEY";

    private static final String mtAnimeAvatarSecret = "YOUR_MEITU_SECONDARY_API_SECRET";

    /**
     * Built from the shared key and secret above; within this class the separate mtAnimeAvatarKey
     * and mtAnimeAvatarSecret fields are read only by their getters.
     */
    private static final String animeAvatarUrl = "https://openapi.mtlab.meitu.com/v1/EmojMaterialH5?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    private static final String mtBeautyTechnologyKey = "YOUR_MEITU_SECONDARY_API_KEY";

    private static final String mtBeautyTechnologySecret = "YOUR_MEITU_SECONDARY_API_SECRET";

    /**
     * Also built from the shared key and secret, not from the mtBeautyTechnology fields declared
     * just above it.
     */
    private static final String beautyTechnologyUrl = "https://openapi.mtlab.meitu.com/v1/beauty?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;
    /**
     * From here to the last field, each full URL differs only by its version and path segment, and
     * all carry the same shared key and secret.
     */
    private static final String mtPixelStyleUrl = "https://openapi.mtlab.meitu.com/v2/mosaicstyle?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    private static final String mtVersatileFilterUrl = "https://openapi.mtlab.meitu.com/v1/filter?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    private static final String mtFaceChangeUrl = "https://openapi.mtlab.meitu.com/v1/beard?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    private static final String mtFoodSeparationUrl = "https://openapi.mtlab.meitu.com/v1/foodsegment?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    private static final String mtImageQualityRestoreUrl = "https://openapi.mtlab.meitu.com/v1/aiquality?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    private static final String mtPhotoMakeUrl = "https://openapi.mtlab.meitu.com/v1/certified?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    private static final String mtImageStyleUrl = "https://openapi.mtlab.meitu.com/v1/mtstyle?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    private static final String mtXiangaoUrl = "https://openapi.mtlab.meitu.com/v2/csketch?api_key=" + meituanAppKey +
            "&api_secret=" + meituanAppSecret;

    /**
     * Holds a getter for each endpoint and credential, plus one setter. The getters read the
     * static fields directly, so they reflect the setter's latest value.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getAnimeAvatarUrl() {
            return HttpApi.animeAvatarUrl;
        }

        public final String getBeautyTechnologyUrl() {
            return HttpApi.beautyTechnologyUrl;
        }

        public final String getBody_scan_url() {
            return HttpApi.body_scan_url;
        }

        public final String getCar_scan_bankcard() {
            return HttpApi.car_scan_bankcard;
        }

        public final String getCar_scan_classify_info() {
            return HttpApi.car_scan_classify_info;
        }

        public final String getCar_scan_idcard() {
            return HttpApi.car_scan_idcard;
        }

        public final String getCar_scan_info() {
            return HttpApi.car_scan_info;
        }

        public final String getContrast_enhanceUrl() {
            return HttpApi.contrast_enhanceUrl;
        }

        public final String getDehazeUrl() {
            return HttpApi.dehazeUrl;
        }

        public final String getDiscernAnimalUrl() {
            return HttpApi.discernAnimalUrl;
        }

        public final String getDiscernBotanyUrl() {
            return HttpApi.discernBotanyUrl;
        }

        public final String getDiscernCurrencyUrl() {
            return HttpApi.discernCurrencyUrl;
        }

        public final String getDiscernDishUrl() {
            return HttpApi.discernDishUrl;
        }

        public final String getDiscernGardenUrl() {
            return HttpApi.discernGardenUrl;
        }

        /**
         * Returns the token path with its trailing question mark, ready for parameters to be
         * appended.
         */
        public final String getDiscernTokenUrl() {
            return HttpApi.discernTokenUrl;
        }

        /**
         * Returns the credential itself, not a URL.
         */
        public final String getDiscernWordsAPIKey() {
            return HttpApi.discernWordsAPIKey;
        }

        public final String getDiscernWordsSecretKey() {
            return HttpApi.discernWordsSecretKey;
        }

        public final String getDiscernWordsUrl() {
            return HttpApi.discernWordsUrl;
        }

        public final String getDiscerncolourizeUrl() {
            return HttpApi.discerncolourizeUrl;
        }

        public final String getFormulaWordsUrl() {
            return HttpApi.formulaWordsUrl;
        }

        public final String getGangao_iccard_url() {
            return HttpApi.gangao_iccard_url;
        }

        /**
         * Returns the full URL with key and secret included, so it needs no base address.
         */
        public final String getLandscapeReduceUrl() {
            return HttpApi.landscapeReduceUrl;
        }

        /**
         * Returns the raw shared key that is also embedded in every full URL.
         */
        public final String getMeituanAppKey() {
            return HttpApi.meituanAppKey;
        }

        public final String getMeituanAppSecret() {
            return HttpApi.meituanAppSecret;
        }

        public final String getMtAnimeAvatarKey() {
            return HttpApi.mtAnimeAvatarKey;
        }

        public final String getMtAnimeAvatarSecret() {
            return HttpApi.mtAnimeAvatarSecret;
        }

        public final String getMtBeautyTechnologyKey() {
            return HttpApi.mtBeautyTechnologyKey;
        }

        public final String getMtBeautyTechnologySecret() {
            return HttpApi.mtBeautyTechnologySecret;
        }

        public final String getMtFaceChangeUrl() {
            return HttpApi.mtFaceChangeUrl;
        }

        public final String getMtFoodSeparationUrl() {
            return HttpApi.mtFoodSeparationUrl;
        }

        public final String getMtImageQualityRestoreUrl() {
            return HttpApi.mtImageQualityRestoreUrl;
        }

        public final String getMtImageStyleUrl() {
            return HttpApi.mtImageStyleUrl;
        }

        public final String getMtPhotoMakeUrl() {
            return HttpApi.mtPhotoMakeUrl;
        }

        public final String getMtPixelStyleUrl() {
            return HttpApi.mtPixelStyleUrl;
        }

        public final String getMtVersatileFilterUrl() {
            return HttpApi.mtVersatileFilterUrl;
        }

        public final String getMtXiangaoUrl() {
            return HttpApi.mtXiangaoUrl;
        }

        public final String getOffice_document_url() {
            return HttpApi.office_document_url;
        }

        public final String getRedWineUrl() {
            return HttpApi.redWineUrl;
        }

        public final String getRemove_moireUrl() {
            return HttpApi.remove_moireUrl;
        }

        public final String getStylePeopleUrl() {
            return HttpApi.stylePeopleUrl;
        }

        public final String getStyleTransUrl() {
            return HttpApi.styleTransUrl;
        }

        public final String getTaiwan_iccard_url() {
            return HttpApi.taiwan_iccard_url;
        }

        /**
         * Returns the current value, which differs from the initial document-repair path once the
         * setter has run.
         */
        public final String getWord_pic_remove_diWen() {
            return HttpApi.word_pic_remove_diWen;
        }

        /**
         * Stores the argument as given, including null or an empty string, and every later getter
         * call sees it; nothing in this class restores the initial path.
         */
        public final void setWord_pic_remove_diWen(String str) {
            HttpApi.word_pic_remove_diWen = str;
        }
    }
}
