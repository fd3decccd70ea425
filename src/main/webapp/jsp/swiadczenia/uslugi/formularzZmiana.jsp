<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Usługa - zmiana">
<stripes:layout-component name="tresc">
<c:set var="sw" value="${actionBean.swiadczenie}"/><c:set var="dec" value="${sw.decyzjaByIdDecyzji}"/>
<p>Zmieniana usługa: <c:out value="${sw.swiadczenie.kod.zasilekBean.opisDoBox}" default="${sw.swiadczenie.kod}"/> od <fmt:formatDate value="${sw.swiadczenie.dataOd}" pattern="dd.MM.yyyy"/>,
osoba: <c:out value="${sw.osoba.imie} ${sw.osoba.nazwisko}"/>; zmiana od <c:out value="${actionBean.zmianaOd}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.ZmianaSwiadczeniaActionBean">
<stripes:hidden name="zmianaOd"/>
<stripes:hidden name="swiadczenie.swiadczenie"/><stripes:hidden name="swiadczenie.decyzjaByIdDecyzji"/><stripes:hidden name="swiadczenie.osoba"/><stripes:hidden name="swiadczenie.odbiorca"/>
<c:set var="sp" value="swiadczenie"/>
<c:set var="osoby" value="${null}"/><c:set var="instytucje" value="${actionBean.listaOdbiorcow()}"/>
<c:set var="sposoby" value="${actionBean.listaSposobowRealizacji()}"/><c:set var="terminy" value="${actionBean.listaTerminowRealizacji()}"/>
<c:set var="tabele" value="${actionBean.listaTabelOdplatnosci()}"/><c:set var="ceny" value="${actionBean.listaCenJednostkowych()}"/>
<c:set var="cz" value="swiadczenie.rozszerzenie.czynnosci"/>
<%@ include file="/jsp/swiadczenia/uslugi/pola.jspf" %>
<p><stripes:submit name="zapisz" value="Zapisz zmianę"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
