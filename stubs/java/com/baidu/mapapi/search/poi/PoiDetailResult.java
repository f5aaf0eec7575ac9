// Stand-in for the Baidu search SDK's PoiDetailResult (never delivered).
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
