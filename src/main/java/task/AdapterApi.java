package task;

/**
 * The adapter object a StatisticsApi hands over; the statistics code only checks that it is
 * there.
 */
public interface AdapterApi {
}
