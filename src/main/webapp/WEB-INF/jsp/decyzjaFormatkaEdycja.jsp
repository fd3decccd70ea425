<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/decyzja/rodzaje.jspf" %>
<h2>Edycja decyzji</h2>
<%@ include file="/WEB-INF/jsp/decyzja/formularz.jspf" %>
<c:if test="${not empty requestScope.STALY_OK}"><p>Decyzja przyznaje zasiłek stały.</p></c:if>
<c:forEach items="${'SWIADCZENIA_DECYZJI_KEY,SWIADCZENIA_WSTRZYMANE_DECYZJI_KEY'}" var="klucz">
<c:if test="${not empty sessionScope[klucz]}">
<h3><c:choose><c:when test="${klucz == 'SWIADCZENIA_DECYZJI_KEY'}">Świadczenia decyzji</c:when><c:otherwise>Świadczenia wstrzymane decyzją</c:otherwise></c:choose></h3>
<table>
<tr><th>Świadczenie</th><th>Osoba</th><th>Od</th><th>Do</th><th>Kwota</th><th>Kwota (2)</th><th>Status</th><th></th></tr>
<c:forEach items="${sessionScope[klucz]}" var="z">
<tr><td><c:out value="${z.opisDoBox}"/></td><td><c:out value="${z.swiadczenie.osoba.imie} ${z.swiadczenie.osoba.nazwisko}"/></td>
<td><c:out value="${z.tempDataOd}"/></td><td><c:out value="${z.tempDataDo}"/></td>
<td><c:out value="${z.swiadczenie.kwota}"/></td><td><c:out value="${z.swiadczenie.kwota2}"/></td><td><c:out value="${z.swiadczenie.status}"/></td>
<td><c:set var="sw" value="${pageContext.request.contextPath}/swiadczenieAction.do?idDecyzji=${sessionScope.idDecyzji}&amp;idSwiadczenia=${z.swiadczenie.idSwiadczenia}"/>
<c:if test="${klucz == 'SWIADCZENIA_DECYZJI_KEY'}"><a href="${sw}&amp;reqCode=prepareEditSwiadczenie">Edytuj</a></c:if>
<c:choose><c:when test="${z.swiadczenie.status == '3' or z.swiadczenie.status == '4'}"><a href="${sw}&amp;reqCode=usunSwiadczenieWstrzymane">Usuń wstrzymanie</a></c:when>
<c:otherwise><a href="${sw}&amp;reqCode=changeSwiadczenieStatus&amp;swiadczenie.idSwiadczenia=${z.swiadczenie.idSwiadczenia}&amp;status=3">Wstrzymaj</a>
<a href="${sw}&amp;reqCode=changeSwiadczenieStatus&amp;swiadczenie.idSwiadczenia=${z.swiadczenie.idSwiadczenia}&amp;status=4">Uchyl</a></c:otherwise></c:choose></td></tr>
</c:forEach>
</table>
</c:if>
</c:forEach>
<c:if test="${not empty sessionScope.decyzjaForm.decyzja.idDecyzji}">
<c:set var="d" value="${sessionScope.decyzjaForm.decyzja}"/>
<p><a href="${pageContext.request.contextPath}/swiadczenieAction.do?reqCode=prepareAdd&amp;idDecyzji=${d.idDecyzji}">Dodaj świadczenie</a></p>
<%@ include file="/WEB-INF/jsp/decyzja/druk.jspf" %>
<p><a href="${pageContext.request.contextPath}/wydrukDecyzji.do?reqCode=${druk}&amp;idDecyzji=${d.idDecyzji}">Drukuj decyzję</a>
<c:if test="${not empty d.szablonOswiadczenia}"> | <a href="${pageContext.request.contextPath}/wydrukDecyzji.do?reqCode=drukujOswiadczenie&amp;idDecyzji=${d.idDecyzji}&amp;idSzablonu=${d.szablonOswiadczenia.id}">Drukuj oświadczenie</a></c:if></p>
</c:if>
