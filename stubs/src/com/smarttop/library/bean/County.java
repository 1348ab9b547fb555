// Stand-in for the smarttop jd-address library (com.smarttop.library), which no registry serves:
// one picked region level.
package com.smarttop.library.bean;

public class County {
    public String code;
    public String name;
}
