<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Elektroniczny tytuł wykonawczy (wersja 1.7)">
<stripes:layout-component name="tresc">
<c:if test="${not empty actionBean.etwc}">
<p>Osoba: <c:out value="${actionBean.etwc.osoba.imie} ${actionBean.etwc.osoba.nazwisko}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.naleznosci.TytulWykonawczyElektronicznyv1_7ActionBean">
<c:set var="t" value="etwc.tw1ev17"/><c:set var="tw" value="${actionBean.etwc.tw1ev17}"/><c:set var="pz" value="etwc.pozycjev17"/><c:set var="pozycje" value="${actionBean.etwc.pozycjev17}"/>
<%@ include file="/jsp/naleznosc/etw_formularz.jspf" %>
<h3>Wnioskodawca</h3>
<table>
<tr><td>Rachunek wierzyciela</td><td><stripes:text name="etwc.tw1ev17.wierzyciel.wnioskodawca.wierzyciel.kwotePrzekazacDo.nrRachunkuPL" size="32"/><stripes:errors field="etwc.tw1ev17.wierzyciel.wnioskodawca.wierzyciel.kwotePrzekazacDo.nrRachunkuPL"/></td></tr>
<tr><td>NIP / REGON wierzyciela</td><td><stripes:text name="etwc.nipWierzyciela"/> / <stripes:text name="etwc.regonWierzyciela"/></td></tr>
<tr><td>Organ obsługujący</td><td><stripes:text name="etwc.tw1ev17.wierzyciel.wnioskodawca.organObslugujacy.nazwa" size="60"/></td></tr>
<tr><td>Rachunek organu obsługującego</td><td><stripes:text name="etwc.tw1ev17.wierzyciel.wnioskodawca.organObslugujacy.kwotePrzekazacDo.nrRachunkuPL" size="32"/><stripes:errors field="etwc.tw1ev17.wierzyciel.wnioskodawca.organObslugujacy.kwotePrzekazacDo.nrRachunkuPL"/></td></tr>
<tr><td>NIP / REGON organu obsługującego</td><td><stripes:text name="etwc.nipWierzycielaOrganuObslugujacego"/><stripes:errors field="etwc.nipWierzycielaOrganuObslugujacego"/> / <stripes:text name="etwc.regonWierzycielaOrganuObslugujacego"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/> <stripes:submit name="dejXmla" value="Pokaż XML"/></p>
</stripes:form>
</c:if>
<c:if test="${not empty actionBean.osoba}"><p><a href="${pageContext.request.contextPath}/listaNaleznosci.do?reqCode=prepareListaNaleznosciOsoby&amp;osoba=${actionBean.osoba.idOsoby}">Należności osoby</a></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
