<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Usługa - edycja">
<stripes:layout-component name="tresc">
<c:set var="sw" value="${actionBean.swiadczenie}"/><c:set var="dec" value="${sw.decyzjaByIdDecyzji}"/>
<p>Decyzja: <c:out value="${dec.urzNr}"/>, osoba: <c:out value="${sw.osoba.imie} ${sw.osoba.nazwisko}"/></p>
<c:if test="${actionBean.pelnaEdycjaZablokowana()}"><p>Świadczenie ma zrealizowane wypłaty.</p></c:if>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.SwiadczenieActionBean">
<stripes:hidden name="swiadczenie" value="${sw.idSwiadczenia}"/>
<stripes:hidden name="swiadczenie.decyzjaByIdDecyzji"/><stripes:hidden name="swiadczenie.osoba"/>
<c:set var="sp" value="swiadczenie"/>
<c:set var="osoby" value="${empty sw.osoba.rodzina ? null : actionBean.odbiorcySwiadczen()}"/><c:set var="instytucje" value="${actionBean.odbiorcySwiadczenInstytucje()}"/>
<c:set var="sposoby" value="${actionBean.sposobyRealizacji()}"/><c:set var="terminy" value="${actionBean.terminyRealizacji()}"/>
<c:set var="tabele" value="${actionBean.listaTabelOdplatnosci()}"/><c:set var="ceny" value="${actionBean.listaCenJednostkowych()}"/>
<c:set var="cz" value="czynnosci"/>
<%@ include file="/jsp/swiadczenia/uslugi/pola.jspf" %>
<c:if test="${not empty sw.teleopieka}"><p>Urządzenia teleopieki: <c:forEach items="${actionBean.rodzajeUrzadzen()}" var="u"><stripes:checkbox name="swiadczenie.teleopieka.urzadzenia" value="${u}"/> <c:out value="${u}"/> </c:forEach></p></c:if>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.uslugi.SwiadczenieActionBean" event="pokaz"><stripes:param name="swiadczenie" value="${sw.idSwiadczenia}"/>Powrót do usługi</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
