/*
 * Forwards AnalyticsService calls to a single AnalyticsEngine. Writes such as setting the user id,
 * logging events, default event parameters and conditional user properties are wrapped in task
 * objects that carry the engine and their arguments, then passed to enqueue, so the caller does
 * not wait for the task to run. The app id, GMP app id, app instance id and screen name readers
 * create a BlockingResult, enqueue a task holding it, and block in awaitString until the task
 * fills it or the timeout passes. Property lists, property maps, the clock and the user property
 * limit are read straight from the engine on the calling thread.
 */
package analytics;

import analyticsapi.AnalyticsService;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.AnalyticsEngine;
import measurement.AppIdTask;
import measurement.AppInstanceIdTask;
import measurement.BlockingResult;
import measurement.ClearConditionalUserPropertyTask;
import measurement.ConditionalUserPropertyTask;
import measurement.CurrentScreenNameTask;
import measurement.DefaultEventParametersTask;
import measurement.GmpAppIdTask;
import measurement.LogEventTask;
import measurement.SetUserIdTask;

public final class AppMeasurementProxy implements AnalyticsService {
  /**
   * Shared by every method; each task is also given it so it can act on the engine when it runs.
   */
  public final AnalyticsEngine service;

  public AppMeasurementProxy(AnalyticsEngine service) {
    this.service = service;
  }

  @Override
  public void setUserId(String userId) {
    AnalyticsEngine service = this.service;
    service.enqueue(new SetUserIdTask(service, userId));
  }

  @Override
  public long getCurrentTimeMillis() {
    // Read synchronously from the engine, with no task or queue involved.
    return this.service.currentTimeMillis();
  }

  @Override
  public void logEvent(String origin, String name, Bundle params) {
    AnalyticsEngine service = this.service;
    service.enqueue(new LogEventTask(service, origin, name, params));
  }

  @Override
  public List getConditionalUserProperties(String origin, String propertyNamePrefix) {
    return this.service.getConditionalUserProperties(origin, propertyNamePrefix);
  }

  @Override
  public Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal) {
    return this.service.getUserProperties(origin, propertyNamePrefix, includeInternal);
  }

  @Override
  public String getAppInstanceId() {
    AnalyticsEngine service = this.service;
    // The task writes its answer into this result, and the calling thread waits on it below.
    BlockingResult result = new BlockingResult();
    service.enqueue(new AppInstanceIdTask(service, result));
    // Passes a timeout of 50, a tenth of the 500 used by the other id and screen-name readers.
    return result.awaitString(50L);
  }

  @Override
  public void setDefaultEventParameters(Bundle params) {
    AnalyticsEngine service = this.service;
    service.enqueue(new DefaultEventParametersTask(service, params));
  }

  @Override
  public String getGmpAppId() {
    AnalyticsEngine service = this.service;
    BlockingResult result = new BlockingResult();
    service.enqueue(new GmpAppIdTask(service, result));
    return result.awaitString(500L);
  }

  @Override
  public void setConditionalUserProperty(String origin, String name, Bundle params) {
    AnalyticsEngine service = this.service;
    service.enqueue(new ConditionalUserPropertyTask(service, origin, name, params));
  }

  @Override
  public String getCurrentScreenName() {
    AnalyticsEngine service = this.service;
    BlockingResult result = new BlockingResult();
    service.enqueue(new CurrentScreenNameTask(service, result));
    return result.awaitString(500L);
  }

  @Override
  public String getAppId() {
    AnalyticsEngine service = this.service;
    BlockingResult result = new BlockingResult();
    service.enqueue(new AppIdTask(service, result));
    return result.awaitString(500L);
  }

  /**
   * Like the property readers, this calls the engine directly instead of going through enqueue.
   */
  @Override
  public int getMaxUserProperties(String appId) {
    return this.service.getMaxUserProperties(appId);
  }

  @Override
  public void clearConditionalUserProperty(String name) {
    AnalyticsEngine service = this.service;
    service.enqueue(new ClearConditionalUserPropertyTask(service, name));
  }
}
