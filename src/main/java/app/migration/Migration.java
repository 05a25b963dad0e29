package app.migration;

/**
 * One step of a model's schema change, as a ModelProvider lists them; no caller runs a step.
 */
public interface Migration {
}
