package small.function.lib.view.unit;

/** The kinds of unit conversion the function library offers. */
public enum UnitType {
    VOLUME, WEIGHT, AREA
}
