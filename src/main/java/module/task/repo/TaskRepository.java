/*
 * Task data source that returns the task API calls as Observables and reuses one ApiService2 per
 * repository.
 */
package module.task.repo;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mytask.bean.TaskResponse;
import com.ralronex.wujiaxinli.module.mytask.bean.UserGainStatusBean;

import io.reactivex.Observable;

import http.ServiceFactory;

import app.remote2.ApiService2;

public class TaskRepository {
    public ApiService2 service;


    public final ApiService2 getService() {
        // This method does not cache its result. The request methods assign it to service, so only
        // the first request builds the service.
        return service != null ? service : ServiceFactory.getInstance().create(ApiService2.class);
    }

    /**
     * 请求任务状态
     */
    public Observable<BaseEntity<UserGainStatusBean>> getUserGainStatus() {
        // The assignment stores the service so that later calls return the cached instance.
        return (service = getService()).getUserGainStatus();
    }

    /**
     * 根据任务类型请求到任务的具体描述数据
     * @param taskType 任务类型
     */
    public Observable<BaseEntity<TaskResponse>> fetchTask(String taskType) {
        return (service = getService()).getTeacherTask(taskType);
    }
}
