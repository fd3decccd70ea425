<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%-- The layout of the Stripes screens: <stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="...">
     with the page in the component "tresc". --%>
<stripes:layout-definition>
<!DOCTYPE html>
<html lang="pl">
<head><meta charset="UTF-8"><title>Pomost<c:if test="${not empty tytul}"> - <c:out value="${tytul}"/></c:if></title></head>
<body>
<jsp:include page="/WEB-INF/tiles/naglowek.jsp"/>
<c:if test="${not empty tytul}"><h2><c:out value="${tytul}"/></h2></c:if>
<stripes:errors/>
<stripes:messages/>
<stripes:layout-component name="tresc"/>
</body>
</html>
</stripes:layout-definition>
