package androidx.databinding;

/**
 * The app's data-binding mapper: DataBindingUtil loads this class by name and asks the modules'
 * mappers in turn (the data binding compiler makes this class). A module's mapper is added here
 * when its data-binding layouts are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    }
}
