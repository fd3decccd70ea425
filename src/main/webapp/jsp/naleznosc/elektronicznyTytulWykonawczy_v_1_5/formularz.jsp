<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Elektroniczny tytuł wykonawczy (wersja 1.5)">
<stripes:layout-component name="tresc">
<c:if test="${not empty actionBean.etwc}">
<p>Osoba: <c:out value="${actionBean.etwc.osoba.imie} ${actionBean.etwc.osoba.nazwisko}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.naleznosci.TytulWykonawczyElektronicznyv1_5ActionBean">
<c:set var="t" value="etwc.tw1e"/><c:set var="tw" value="${actionBean.etwc.tw1e}"/><c:set var="pz" value="etwc.pozycje"/><c:set var="pozycje" value="${actionBean.etwc.pozycje}"/>
<%@ include file="/jsp/naleznosc/etw_formularz.jspf" %>
<h3>Beneficjent</h3>
<table>
<tr><td>Nazwa</td><td><stripes:text name="etwc.tw1e.wierzyciel.beneficjent.nazwa" size="60"/></td></tr>
<tr><td>Numer rachunku</td><td><stripes:text name="etwc.tw1e.wierzyciel.beneficjent.nrRachunkuPL" size="32"/><stripes:errors field="etwc.tw1e.wierzyciel.beneficjent.nrRachunkuPL"/></td></tr>
<tr><td>Telefon</td><td><stripes:text name="etwc.tw1e.wierzyciel.beneficjent.nrTelefonu"/><stripes:errors field="etwc.tw1e.wierzyciel.beneficjent.nrTelefonu"/></td></tr>
<tr><td>E-mail</td><td><stripes:text name="etwc.tw1e.wierzyciel.beneficjent.email"/></td></tr>
<c:set var="a" value="etwc.tw1e.wierzyciel.beneficjent.adres"/><%@ include file="/jsp/naleznosc/adres.jspf" %>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/> <stripes:submit name="dejXmla" value="Pokaż XML"/></p>
</stripes:form>
</c:if>
<c:if test="${not empty actionBean.osoba}"><p><a href="${pageContext.request.contextPath}/listaNaleznosci.do?reqCode=prepareListaNaleznosciOsoby&amp;osoba=${actionBean.osoba.idOsoby}">Należności osoby</a></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
