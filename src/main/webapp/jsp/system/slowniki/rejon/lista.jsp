<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Rejony">
<stripes:layout-component name="tresc">
<c:set var="slowa" value="${actionBean.slowa()}"/>
<c:choose>
<c:when test="${empty slowa}"><p>Brak rejonów.</p></c:when>
<c:otherwise>
<table>
<tr><th>Kod</th><th>Nazwa</th><th>Ważny od</th><th>Ważny do</th></tr>
<c:forEach items="${slowa}" var="s">
<tr><td><c:out value="${s.kod}"/></td><td><c:out value="${s.tekst}"/></td><td><fmt:formatDate value="${s.waznoscOd}" pattern="yyyy-MM-dd"/></td><td><fmt:formatDate value="${s.waznoscDo}" pattern="yyyy-MM-dd"/></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</stripes:layout-component>
</stripes:layout-render>
