package com.github.dranorix.repository.beans;

import java.util.List;

/**
 * The response envelope whose payload is a list.
 */
public class ResponseResults<T> extends ResponseResult<List<T>> {
}
