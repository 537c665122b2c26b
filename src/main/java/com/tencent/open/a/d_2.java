/*
 * Adapts an OkHttp Response to g_2, storing values read at construction and reading the body text
 * lazily.
 */
package com.tencent.open.a;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Wraps an HTTP response and caches its body text on first read.
 */
class d_2
  implements g_2
{
  private int c;
  private int e;
  private String b = null;
  private Response a;
  private int d;
  
  public d_2(Response response, int type)
  {
    this.a = response;
    this.d = type;
    this.c = response.R();
    ResponseBody body = this.a.y();
    if (body != null) {
      // OkHttp reports -1 when the length is unknown, and the int cast keeps that value.
      this.e = ((int)body.contentLength());
    } else {
      this.e = 0;
    }
  }
  
  @Override
  public String a()
    throws IOException
  {
    // A response body can be read only once, so the text is cached and later calls return the same
    // string; a missing body yields an empty string.
    if (this.b == null)
    {
      ResponseBody body = this.a.y();
      if (body != null) {
        this.b = body.string();
      }
      if (this.b == null) {
        this.b = "";
      }
    }
    return this.b;
  }
  
  @Override
  public int b()
  {
    return this.e;
  }
  
  @Override
  public int c()
  {
    return this.d;
  }
  
  @Override
  public int d()
  {
    return this.c;
  }
  
  @Override
  public String toString()
  {
    return new StringBuilder(getClass().getSimpleName()).append('@').append(hashCode()).append(this.b).append(this.c).append(this.d).append(this.e).toString();
  }
}
