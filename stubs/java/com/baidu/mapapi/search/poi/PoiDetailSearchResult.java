// Stand-in for the Baidu search SDK's PoiDetailSearchResult (never delivered).
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
