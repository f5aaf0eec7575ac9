// Stand-in for the Baidu search SDK's PoiIndoorResult (never delivered).
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
