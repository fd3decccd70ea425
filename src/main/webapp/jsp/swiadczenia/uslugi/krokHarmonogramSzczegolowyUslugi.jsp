<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Nowe usługi - szczegółowy harmonogram usługi">
<stripes:layout-component name="tresc">
<c:set var="dec" value="${actionBean.decyzja}"/>
<p>Decyzja: <c:out value="${dec.urzNr}"/>, klient: <c:out value="${dec.osoba.imie} ${dec.osoba.nazwisko}"/>; usługi: <c:forEach items="${actionBean.uslugi}" var="u"><c:out value="${u.zasilekBean.opisDoBox}" default="${u}"/>; </c:forEach></p>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.NoweSwiadczenieActionBean">
<stripes:hidden name="usluga"/>
<c:set var="sp" value="swiadczenia[${actionBean.usluga}]"/><c:set var="sw" value="${actionBean.swiadczenia[actionBean.usluga]}"/>
<c:set var="osoby" value="${null}"/><c:set var="instytucje" value="${actionBean.listaOdbiorcow()}"/>
<c:set var="sposoby" value="${actionBean.listaSposobowRealizacji()}"/><c:set var="terminy" value="${actionBean.listaTerminowRealizacji()}"/>
<c:set var="tabele" value="${actionBean.listaTabelOdplatnosci()}"/><c:set var="ceny" value="${actionBean.listaCenJednostkowych()}"/>
<c:set var="cz" value="${sp}.rozszerzenie.czynnosci"/>
<%@ include file="/jsp/swiadczenia/uslugi/pola.jspf" %>
<p><stripes:submit name="wyswietlSzczegolowyKrokHarmonogramUslugi" value="Dalej"/></p>
<stripes:wizard-fields/>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
