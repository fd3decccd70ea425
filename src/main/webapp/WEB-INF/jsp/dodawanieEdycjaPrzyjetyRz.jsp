<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Dane dziecka przyjętego do rodziny zastępczej</h2>
<%@ include file="/WEB-INF/jsp/klient_rz.jspf" %>
<c:if test="${not empty requestScope.przyjetyRzForm.osoba}"><c:set var="o" value="${requestScope.przyjetyRzForm.osoba}"/>
<p>Dziecko: <c:out value="${o.nazwisko} ${o.imie} ${o.pesel}"/></p></c:if>
<c:if test="${not empty idRz}"><p><a href="<c:url value="/prepareAddEditKlient.do?reqCode=prepareAddKlient&typ=czlonek&idRodziny=${idRz}"/>">Dodaj dziecko jako członka rodziny</a></p></c:if>
