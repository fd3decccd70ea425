<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="e-Opieka">
<stripes:layout-component name="tresc">
<p>Decyzja: <c:out value="${actionBean.decyzja.urzNr}"/> z dnia <fmt:formatDate value="${actionBean.decyzja.dataPodjecia}" pattern="dd.MM.yyyy"/>,
klient: <c:out value="${actionBean.decyzja.osoba.imie} ${actionBean.decyzja.osoba.nazwisko}"/></p>
<p>Numer decyzji w e-Opiece: <c:out value="${actionBean.decyzja.eOpieka.nrDecyzji}" default="brak"/></p>
<c:if test="${not empty actionBean.decyzja}"><p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Powrót do decyzji</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
