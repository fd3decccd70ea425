<%@ tag pageEncoding="UTF-8" body-content="empty" %>
<%@ tag description="Wiersz zatrudnienia działu 2 sprawozdania MRiPS-06: ogółem i pełne etaty każdej pozycji." %>
<%@ attribute name="w" required="true" type="java.lang.Object" %>
<%@ attribute name="s" required="true" %>
<%@ attribute name="e" required="true" %>
<%@ taglib uri="http://stripes.sourceforge.net/stripes.tld" prefix="stripes" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:if test="${not empty w}"><c:forEach items="${w.zatrudnienie}" var="z" varStatus="i">
<tr><td><c:if test="${i.first}"><c:out value="${e}"/></c:if></td><td><c:out value="${z.pozycja}"/></td>
<td><stripes:text name="${s}.zatrudnienie[${i.index}].ogolem" size="6"/></td><td><stripes:text name="${s}.zatrudnienie[${i.index}].pelneEtaty" size="8"/></td></tr>
</c:forEach></c:if>
