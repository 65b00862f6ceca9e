package com.youdao.sdk.ocr.translate;

import java.util.List;

/**
 * Stand-in for the Youdao OCR-translate SDK's result (vendor jar, not served): the regions read
 * from the image, each with its translation.
 */
public class OCRTranslateResult {
    private final List<Region> regions;

    public OCRTranslateResult(List<Region> regions) {
        this.regions = regions;
    }

    public List<Region> getRegions() {
        return regions;
    }
}
