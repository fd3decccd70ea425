<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wydruk koperty">
<stripes:layout-component name="tresc">
<c:if test="${not empty actionBean.osoba}"><p>Klient: <c:out value="${actionBean.osoba.imie} ${actionBean.osoba.nazwisko}"/></p></c:if>
<c:if test="${not empty actionBean.lista}"><p>Lista wypłat: <c:out value="${actionBean.lista.numer} ${actionBean.lista.nazwa}"/></p></c:if>
<c:if test="${not empty actionBean.podmiot}"><p>Podmiot: <c:out value="${actionBean.podmiot.nazwa}"/></p></c:if>
<stripes:form beanclass="pl.ixranix.pomost.action.wydruki.WydrukKopertyActionBean">
<stripes:hidden name="rodzaj"/>
<c:if test="${not empty actionBean.osoba}"><stripes:hidden name="osoba" value="${actionBean.osoba.idOsoby}"/></c:if>
<c:if test="${not empty actionBean.lista}"><stripes:hidden name="lista" value="${actionBean.lista.idListy}"/></c:if>
<c:if test="${not empty actionBean.podmiot}"><stripes:hidden name="podmiot" value="${actionBean.podmiot.idPodmiotu}"/></c:if>
<table>
<tr><th></th><th>Szablon koperty</th></tr>
<c:forEach items="${szablony}" var="s">
<tr><td><stripes:radio name="idSzablonuKoperty" value="${s.id}"/></td><td><c:out value="${s.nazwa}"/></td></tr>
</c:forEach>
</table>
<c:if test="${empty szablony}"><p>Brak szablonów kopert tego rodzaju.</p></c:if>
<stripes:errors field="idSzablonuKoperty"/>
<p><stripes:submit name="drukuj" value="Drukuj"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
