<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Autoryzacja wywiadu">
<stripes:layout-component name="tresc">
<%-- AutoryzacjaWywiaduOtmActionBean prints the blank authorization; WywiadOtmActionBean fills the
     interview's date and checksum. --%>
<c:if test="${fn:endsWith(actionBean.getClass().name, '.WywiadOtmActionBean')}"><c:set var="data" value="${actionBean.data}"/><c:set var="suma" value="${actionBean.suma}"/></c:if>
<p>Potwierdzam, że dane zawarte w wywiadzie przeprowadzonym w dniu
<c:choose><c:when test="${not empty data}"><c:out value="${data}"/></c:when><c:otherwise>..................</c:otherwise></c:choose>
są zgodne ze stanem faktycznym.</p>
<p>Suma kontrolna wywiadu: <c:choose><c:when test="${not empty suma}"><c:out value="${suma}"/></c:when><c:otherwise>..................</c:otherwise></c:choose></p>
<p>Data i podpis osoby, z którą przeprowadzono wywiad: ..............................</p>
<p>Data i podpis pracownika socjalnego: ..............................</p>
</stripes:layout-component>
</stripes:layout-render>
