/*
 * Daily forecast data held as a tree of static nested beans with plain getters and setters and no
 * logic or validation. Most sections pair an int status with a value list. Temperature, weather,
 * wind direction and wind speed all reuse SunRiseSetBean.ValueBean, a from/to string pair, as
 * their entries. Air-quality values are integers and precipitation values are strings. Unset
 * fields stay null or 0, so callers must null-check nested beans and lists.
 */
package small.function.lib.model;

import java.util.List;

public class ForecastDaily {

	/**
	 * Air-quality section: integer readings plus brand attribution.
	 */
	private AqiBean aqi;
	private PrecipitationProbabilityBean precipitationProbability;
	/**
	 * Publication time kept as raw text; nothing here parses it.
	 */
	private String pubTime;
	/**
	 * Top-level status, separate from each section's own status; it reads 0 until set.
	 */
	private int status;
	private SunRiseSetBean sunRiseSet;
	private TemperatureBean temperature;
	private WeatherBean weather;
	private WindBean wind;

	public AqiBean getAqi() {
		return aqi;
	}

	public PrecipitationProbabilityBean getPrecipitationProbability() {
		return precipitationProbability;
	}

	public String getPubTime() {
		return pubTime;
	}

	public int getStatus() {
		return status;
	}

	public SunRiseSetBean getSunRiseSet() {
		return sunRiseSet;
	}

	public TemperatureBean getTemperature() {
		return temperature;
	}

	public WeatherBean getWeather() {
		return weather;
	}

	public WindBean getWind() {
		return wind;
	}

	public void setAqi(AqiBean aqi) {
		this.aqi = aqi;
	}

	public void setPrecipitationProbability(PrecipitationProbabilityBean precipitationProbability) {
		this.precipitationProbability = precipitationProbability;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSunRiseSet(SunRiseSetBean sunRiseSet) {
		this.sunRiseSet = sunRiseSet;
	}

	public void setTemperature(TemperatureBean temperature) {
		this.temperature = temperature;
	}

	public void setWeather(WeatherBean weather) {
		this.weather = weather;
	}

	public void setWind(WindBean wind) {
		this.wind = wind;
	}

	/**
	 * Air-quality block with its own status and publication time, beside the top-level ones.
	 */
	public static class AqiBean {

		private BrandInfoBean brandInfo;
		private String pubTime;
		private int status;
		/**
		 * Elements are boxed Integers, so a null entry throws when unboxed into an int.
		 */
		private List<Integer> value;

		public BrandInfoBean getBrandInfo() {
			return brandInfo;
		}

		public String getPubTime() {
			return pubTime;
		}

		public int getStatus() {
			return status;
		}

		public List<Integer> getValue() {
			return value;
		}

		public void setBrandInfo(BrandInfoBean brandInfo) {
			this.brandInfo = brandInfo;
		}

		public void setPubTime(String pubTime) {
			this.pubTime = pubTime;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setValue(List<Integer> value) {
			this.value = value;
		}

		/**
		 * Holds only the brand list, which may be null or empty.
		 */
		public static class BrandInfoBean {
			private List<BrandsBean> brands;

			public List<BrandsBean> getBrands() {
				return brands;
			}

			public void setBrands(List<BrandsBean> brands) {
				this.brands = brands;
			}

			/**
			 * One brand entry: id, logo and url as raw strings, plus names per locale.
			 */
			public static class BrandsBean {

				private String brandId;
				private String logo;
				private NamesBean names;
				private String url;

				public String getBrandId() {
					return brandId;
				}

				public String getLogo() {
					return logo;
				}

				public NamesBean getNames() {
					return names;
				}

				public String getUrl() {
					return url;
				}

				public void setBrandId(String brandId) {
					this.brandId = brandId;
				}

				public void setLogo(String logo) {
					this.logo = logo;
				}

				public void setNames(NamesBean names) {
					this.names = names;
				}

				public void setUrl(String url) {
					this.url = url;
				}

				/**
				 * Brand name per locale; the field names contain underscores such as en_US, and
				 * the accessor names follow them, so renaming a field also changes its getter and
				 * setter.
				 */
				public static class NamesBean {

					private String en_US;
					private String zh_CN;
					private String zh_TW;

					public String getEn_US() {
						return en_US;
					}

					public String getZh_CN() {
						return zh_CN;
					}

					public String getZh_TW() {
						return zh_TW;
					}

					public void setEn_US(String en_US) {
						this.en_US = en_US;
					}

					public void setZh_CN(String zh_CN) {
						this.zh_CN = zh_CN;
					}

					public void setZh_TW(String zh_TW) {
						this.zh_TW = zh_TW;
					}
				}
			}
		}
	}

	/**
	 * Probabilities are kept as strings, so callers must parse each entry before doing any
	 * arithmetic.
	 */
	public static class PrecipitationProbabilityBean {

		private int status;
		private List<String> value;

		public int getStatus() {
			return status;
		}

		public List<String> getValue() {
			return value;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setValue(List<String> value) {
			this.value = value;
		}
	}

	/**
	 * Sunrise and sunset section, whose ValueBean type is reused by four other sections.
	 */
	public static class SunRiseSetBean {

		private int status;
		private List<ValueBean> value;

		public int getStatus() {
			return status;
		}

		public List<ValueBean> getValue() {
			return value;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setValue(List<ValueBean> value) {
			this.value = value;
		}

		/**
		 * From/to string pair shared by five sections; what from and to mean depends on the list
		 * that holds the pair.
		 */
		public static class ValueBean {

			private String from;
			private String to;

			public String getFrom() {
				return from;
			}

			public String getTo() {
				return to;
			}

			public void setFrom(String from) {
				this.from = from;
			}

			public void setTo(String to) {
				this.to = to;
			}
		}
	}

	public static class TemperatureBean {

		private int status;
		/**
		 * Unit text for the whole list; entries themselves carry no unit.
		 */
		private String unit;
		/**
		 * Each entry is a from/to pair of strings; no numeric conversion happens here.
		 */
		private List<SunRiseSetBean.ValueBean> value;

		public int getStatus() {
			return status;
		}

		public String getUnit() {
			return unit;
		}

		public List<SunRiseSetBean.ValueBean> getValue() {
			return value;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public void setValue(List<SunRiseSetBean.ValueBean> value) {
			this.value = value;
		}
	}

	/**
	 * Same status and list shape as TemperatureBean, but with no unit field.
	 */
	public static class WeatherBean {

		private int status;
		private List<SunRiseSetBean.ValueBean> value;

		public int getStatus() {
			return status;
		}

		public List<SunRiseSetBean.ValueBean> getValue() {
			return value;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setValue(List<SunRiseSetBean.ValueBean> value) {
			this.value = value;
		}
	}

	/**
	 * Has no status of its own; direction and speed each carry their own status and unit.
	 */
	public static class WindBean {

		private DirectionBean direction;
		private SpeedBean speed;

		public DirectionBean getDirection() {
			return direction;
		}

		public SpeedBean getSpeed() {
			return speed;
		}

		public void setDirection(DirectionBean direction) {
			this.direction = direction;
		}

		public void setSpeed(SpeedBean speed) {
			this.speed = speed;
		}

		/**
		 * Same fields as TemperatureBean: status, unit and a from/to list.
		 */
		public static class DirectionBean {

			private int status;
			private String unit;
			private List<SunRiseSetBean.ValueBean> value;

			public int getStatus() {
				return status;
			}

			public String getUnit() {
				return unit;
			}

			public List<SunRiseSetBean.ValueBean> getValue() {
				return value;
			}

			public void setStatus(int status) {
				this.status = status;
			}

			public void setUnit(String unit) {
				this.unit = unit;
			}

			public void setValue(List<SunRiseSetBean.ValueBean> value) {
				this.value = value;
			}
		}

		/**
		 * Identical in shape to DirectionBean.
		 */
		public static class SpeedBean {

			private int status;
			private String unit;
			private List<SunRiseSetBean.ValueBean> value;

			public int getStatus() {
				return status;
			}

			public String getUnit() {
				return unit;
			}

			public List<SunRiseSetBean.ValueBean> getValue() {
				return value;
			}

			public void setStatus(int status) {
				this.status = status;
			}

			public void setUnit(String unit) {
				this.unit = unit;
			}

			public void setValue(List<SunRiseSetBean.ValueBean> value) {
				this.value = value;
			}
		}
	}
}
