package app.download.model;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.helpers.NOPLogger;

/** List相关工具方法。 */

public final class ListUtils implements ILoggerFactory {
    /**
     * 返回List中的第一项，如果List为null或为空，则返回null。
     * @param list 传入的List
     * @return List第一项
     * @param <T> List中元素类型
     */
    public static <T> T firstElement(List<T> list) {
        if (list == null || list.isEmpty())
            return null;
        return list.get(0);
    }

    /**
     * 单元素转单元素列表。
     * @param element    单元素
     * @return          单元素列表
     * @param <T>       任意对象
     */
    public static <T> List<T> singletonList(T element) {
        // Returns a mutable ArrayList, so callers can add to it; a null element is stored as
        // given.
        ArrayList<T> result = new ArrayList<>();
        result.add(element);
        return result;
    }

    /** 如果list为null，返回新建的空值列表。
     * @param list  传入list
     * @return  新建的空值列表或传入list
     * @param <T> 任意类型
     */
    public static <T> List<T> orEmpty(List<T> list) {
        // A new list is made on each null call; a non-null list is returned itself, not copied.
        return list == null ? new ArrayList<>() : list;
    }

    /** 如果list为空，返回null；否则返回list
     * @param list 传入list
     * @return  null或传入list
     * @param <T> 任意类型
     */
    public static <T> List<T> nullIfEmpty(List<T> list) {
        // Unlike the other helpers here, a null list throws.
        return list.isEmpty() ? null : list;
    }


    /**
     * @param list 目标list
     * @return 是否非空
     * @param <T> list泛型对象
     */
    public static <T> boolean isNotEmpty(List<T> list) {
        return !(list == null || list.isEmpty());
    }

    // 返回不输出任何日志的记录器
    @Override
    public Logger getLogger(String name) {
        // Every name gets the same no-op logger, so anything logged through it is discarded.
        return NOPLogger.NOP_LOGGER;
    }
}
