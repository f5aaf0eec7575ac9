/*
 * Holds the parsed weather answer as a tree with getters only. The root has the current conditions
 * and the air quality, and the current conditions hold temperature, felt temperature, humidity and
 * wind. Each measured quantity is a value and unit pair of strings, so callers join or parse them
 * themselves.
 */
package small.function.lib.model;

/** Answer of the weather API: the current conditions and the air quality. */
public class XmWeatherModel {

    private CurrentModel current;
    private AqiModel aqi;

    public CurrentModel getCurrent() {
        return current;
    }

    public AqiModel getAqi() {
        return aqi;
    }

    public static class CurrentModel {
        private TemperatureModel temperature;
        private FeelsLikeModel feelsLike;
        /**
         * Humidity reuses the value and unit pair, as does the wind speed below.
         */
        private TemperatureModel humidity;
        private Wind wind;

        public TemperatureModel getTemperature() {
            return temperature;
        }

        public FeelsLikeModel getFeelsLike() {
            return feelsLike;
        }

        public TemperatureModel getHumidity() {
            return humidity;
        }

        public Wind getWind() {
            return wind;
        }

        /** A value with its unit. */
        public static class TemperatureModel {
            private String value;
            private String unit;

            public String getValue() {
                return value;
            }

            public String getUnit() {
                return unit;
            }
        }
    }

    /**
     * Adds nothing, so it has exactly the value and unit of the pair it extends.
     */
    public static class FeelsLikeModel extends CurrentModel.TemperatureModel {
    }

    public static class Wind {
        private CurrentModel.TemperatureModel speed;

        public CurrentModel.TemperatureModel getSpeed() {
            return speed;
        }
    }

    public static class AqiModel {
        /**
         * The air quality index is kept as a string, like every other value here.
         */
        private String aqi;

        public String getAqi() {
            return aqi;
        }
    }
}
