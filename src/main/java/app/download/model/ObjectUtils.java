package app.download.model;

import java.util.Objects;
import java.util.stream.Stream;

/** Object相关工具方法。 */
public final class ObjectUtils {
    /** 返回第一个非空对象，全为空对象则返回null。
     * @param objects 目标对象列表
     * @return  第一个非null对象或null
     * @param <T> 任意对象
     */
    @SafeVarargs
    public static <T> T firstNonNull(T... objects) {
        // Returns the earliest non-null argument, or null when every argument is null or none is
        // given.
        return Stream.of(objects).filter(Objects::nonNull).findFirst().orElse(null);
    }
}
