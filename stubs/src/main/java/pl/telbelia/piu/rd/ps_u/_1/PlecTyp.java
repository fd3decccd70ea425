/*
 * Stand-in for the JAXB enum generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_u/1/, the declared sex of a person: the K group for a
 * woman, the M group for a man), which is not in the sources. Written from its callers: only the
 * constants they name; the schema's literal values are not in the sources, so each constant stands
 * for its own name.
 */
package pl.telbelia.piu.rd.ps_u._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike an xjc-generated enum, no value() or fromValue(String) here.
 */
@XmlType(name = "PlecTyp")
@XmlEnum
public enum PlecTyp {

    K,
    K_1,
    K_2,
    K_3,
    K_4,
    M,
    M_1,
    M_2,
    M_3,
    M_4
}
