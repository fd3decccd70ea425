<%-- The main page; SecurityFilter sends a visitor who has not signed in to the login page. --%>
<% response.sendRedirect(request.getContextPath() + "/velocity/index.vm"); %>
