/*
 * Extends BaseStore with one load operation; callers must cast its untyped result.
 */
package app.store;

public interface Store extends BaseStore{
    Object load(); //加载数据
}
