// Stand-in for the ncalendar library's date change type.
package com.necer.enumeration;

public enum DateChangeBehavior {
    API, CLICK
}
