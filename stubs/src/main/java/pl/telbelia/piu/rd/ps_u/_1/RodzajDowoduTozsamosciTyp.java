/*
 * Stand-in for the JAXB enum generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_u/1/, type RodzajDowoduTozsamosciTyp: the kind of
 * identity document: identity card, passport or another document), which is not in the sources.
 * Written from its callers: only the constants they name; the schema's literal values are not in
 * the sources, so each constant stands for its own name.
 */
package pl.telbelia.piu.rd.ps_u._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike an xjc-generated enum, this stub has no value() or fromValue(String).
 */
@XmlType(name = "RodzajDowoduTozsamosciTyp")
@XmlEnum
public enum RodzajDowoduTozsamosciTyp {

    DOWOD_OSOBISTY,
    DOWOD_OSOBISTY_2,
    PASZPORT,
    PASZPORT_1,
    PASZPORT_2,
    PASZPORT_3,
    PASZPORT_4,
    INNY_DOKUMENT
}
