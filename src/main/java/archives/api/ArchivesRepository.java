/*
 * Wraps ApiService2 calls for subjects, dictionary info, OSS credentials and profile updates, each
 * returned as an unsubscribed Observable. Every method first stores getService() into the shared
 * service field, so the first call creates the API proxy through ServiceFactory and later calls
 * reuse it.
 */
package archives.api;

import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.archives.bean.DictionaryInfoResponse;
import com.ralronex.wujiaxinli.module.archives.bean.UpdateProfileRequestBean;
import com.ralronex.wujiaxinli.module.archives.bean.UpdateProfileResponse;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

import java.util.List;

import app.remote2.ApiService2;

import io.reactivex.Observable;

import http.ServiceFactory;

/**
 * 档案的相关仓库
 */
public class ArchivesRepository {

    /**
     * Returns the cached service when one is set; otherwise it asks ServiceFactory for a new one.
     * It does not store the result itself, so the callers' assignments are what make the cache
     * stick.
     */
    public final ApiService2 getService(){
        return service!=null?service:ServiceFactory.getInstance().create(ApiService2.class);
    }

    /**
     * Public and assignable, so a caller can set an ApiService2 beforehand, and getService will
     * then return it instead of creating one.
     */
    public ApiService2 service;

    public Observable<BaseEntity<List<SubjectBean>>> getSubjects() {
        service = getService();
        return service.getCommonTags();
    }

    public Observable<BaseEntity<List<DictionaryInfoResponse>>> getDictionaryInfo() {
        service = getService();
        // The dictionary key is fixed in code, so callers cannot request any other dictionary
        // through this method.
        return service.getDictionaryInfo("1000");
    }


    /**
     * 获取OSS授信数据
     */
    public Observable<BaseEntity<OssData>> getOssData(String salesNo) {
        service = getService();
        return service.getOssAuthority(salesNo);
    }

    /**
     * 更新个人信息
     */
    public Observable<BaseEntity<UpdateProfileResponse>> updateProfile(String userId,
                                                                       UpdateProfileRequestBean updateProfileRequestBean) {
        service = getService();
        // The request bean is passed through as given, and the userId is sent alongside it.
        return service.saveProfile(userId, updateProfileRequestBean);
    }

}
