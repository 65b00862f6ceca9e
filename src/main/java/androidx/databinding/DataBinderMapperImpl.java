package androidx.databinding;

/**
 * The app's data-binding mapper, as the data-binding compiler generates it: it merges the mappers
 * of the modules that use data binding. Each module mapper is found by name when a layout is first
 * bound, so a module that is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ralrobex.scanlibrary");
        addMapper("com.ralrobex.pic_toolslibrary");
        addMapper("com.ralrobex.setting");
        addMapper("com.base.toolslibrary");
        addMapper("com.example.tallynotes");
    }
}
