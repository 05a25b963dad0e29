package app.function;

@FunctionalInterface
public interface Action {
}
